/*
 * Holds fixed UI strings for six codes: THB, VND, USD, KHR, CNY and PHP. Each code has a refresh
 * label, a hint for exiting with a double tap on back, and the title, description and button text
 * of an update prompt. The Companion exposes one getter per constant. There is no lookup by code,
 * so callers must pick the getter for the code they use.
 */
package com.SYNEREL;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Extends Application but keeps no instance state; all strings are static and read through
 * Companion.
 */
public final class Currency extends Application {

    /**
     * Refresh labels, one per code; USD and PHP hold the same English text.
     */
    private static final String refresh_button_THB = "รีเฟรช";
    private static final String refresh_button_VND = "Làm mới";
    private static final String refresh_button_USD = "Refresh";
    private static final String refresh_button_KHR = "ធ្វើឱ្យស្រស់";
    private static final String refresh_button_CNY = "刷新";
    private static final String refresh_button_PHP = "Refresh";
    /**
     * Exit hints shown when the user must tap back twice to leave.
     */
    private static final String back_button_THB = "แตะปุ่มย้อนกลับสองครั้งเพื่ออออก";
    private static final String back_button_VND = "Nhấn đúp vào nút quay lại để thoát";
    private static final String back_button_USD = "Double Tap back button to exit";
    private static final String back_button_KHR = "ប៉ះប៊ូតុងថយក្រោយពីរដងដើម្បីចេញ";
    private static final String back_button_CNY = "雙擊返回按鈕退出";
    private static final String back_button_PHP = "I-double Tap ang back button para lumabas";
    /**
     * Update prompt texts. Each code has a title, a description and a button label, declared in
     * that order.
     */
    private static final String title_THB = "อัพเดทใหม่พร้อมใช้งาน";
    private static final String desc_THB = "ดูเหมือนว่าคุณมีแอปเวอร์ชันเก่า โปรดอัปเดตเพื่อรับคุณสมบัติล่าสุดและประสบการณ์ที่ดีที่สุด";
    private static final String button_text_THB = "อัปเดต";
    private static final String title_VND = "Có bản cập nhật mới";
    private static final String desc_VND = "Có vẻ như bạn có phiên bản ứng dụng cũ hơn. Vui lòng cập nhật để nhận được các tính năng mới nhất và trải nghiệm tốt nhất.";
    private static final String button_text_VND = "CẬP NHẬT";
    private static final String title_USD = "New Update Available";
    private static final String desc_USD = "Looks like you have an older version of the app. Please update to get latest features and best experience.";
    private static final String button_text_USD = "UPDATE";
    /**
     * Written as Unicode escapes. Java reads each escape as the character it names, so the getter
     * returns those characters, not backslash text.
     */
    private static final String title_KHR = "\u1780\u17b6\u179a\u17a2\u17b6\u1794\u17cb\u178a\u17c1\u178f\u1790\u17d2\u1798\u17b8\u17a2\u17b6\u1785\u179a\u1780\u1794\u17b6\u1793";
    private static final String desc_KHR = "មើលទៅអ្នកមានកំណែចាស់នៃកម្មវិធី។ សូមអាប់ដេតដើម្បីទទួលបានមុខងារថ្មីៗ និងបទពិសោធន៍ដ៏ល្អបំផុត។";
    private static final String button_text_KHR = "ធ្វើបច្ចុប្បន្នភាព";
    private static final String title_CNY = "有新的更新可用";
    /**
     * Also written as escapes, and returned as the characters they name, like the literal strings
     * around it.
     */
    private static final String desc_CNY = "\u770b\u8d77\u4f86\u60a8\u4f7f\u7528\u7684\u662f\u820a\u7248\u672c\u7684\u61c9\u7528\u7a0b\u5e8f\u3002\u8acb\u66f4\u65b0\u4ee5\u7372\u5f97\u6700\u65b0\u529f\u80fd\u548c\u6700\u4f73\u9ad4\u9a57\u3002";
    private static final String button_text_CNY = "更新";
    private static final String title_PHP = "Available ang Bagong Update";
    private static final String desc_PHP = "Mukhang mayroon kang mas lumang bersyon ng app. Mangyaring mag-update upang makakuha ng mga pinakabagong feature at pinakamahusay na karanasan.";
    private static final String button_text_PHP = "I-UPDATE";

    /**
     * Single shared instance through which every getter is reached; it is created when Currency is
     * loaded.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only gives Currency a non-private way
         * to run the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each getter returns its constant unchanged. Adding a code needs five new constants and
         * five matching getters.
         */
        public final String getRefresh_button_THB() {
            return Currency.refresh_button_THB;
        }

        public final String getRefresh_button_VND() {
            return Currency.refresh_button_VND;
        }

        public final String getRefresh_button_USD() {
            return Currency.refresh_button_USD;
        }

        public final String getRefresh_button_KHR() {
            return Currency.refresh_button_KHR;
        }

        public final String getRefresh_button_CNY() {
            return Currency.refresh_button_CNY;
        }

        public final String getRefresh_button_PHP() {
            return Currency.refresh_button_PHP;
        }

        /**
         * The back-button getters follow the same code order as the refresh getters.
         */
        public final String getBack_button_THB() {
            return Currency.back_button_THB;
        }

        public final String getBack_button_VND() {
            return Currency.back_button_VND;
        }

        public final String getBack_button_USD() {
            return Currency.back_button_USD;
        }

        public final String getBack_button_KHR() {
            return Currency.back_button_KHR;
        }

        public final String getBack_button_CNY() {
            return Currency.back_button_CNY;
        }

        public final String getBack_button_PHP() {
            return Currency.back_button_PHP;
        }

        /**
         * From here the getters come in groups of three per code: title, description, then button
         * text.
         */
        public final String getTitle_THB() {
            return Currency.title_THB;
        }

        public final String getDesc_THB() {
            return Currency.desc_THB;
        }

        public final String getButton_text_THB() {
            return Currency.button_text_THB;
        }

        public final String getTitle_VND() {
            return Currency.title_VND;
        }

        public final String getDesc_VND() {
            return Currency.desc_VND;
        }

        public final String getButton_text_VND() {
            return Currency.button_text_VND;
        }

        public final String getTitle_USD() {
            return Currency.title_USD;
        }

        public final String getDesc_USD() {
            return Currency.desc_USD;
        }

        public final String getButton_text_USD() {
            return Currency.button_text_USD;
        }

        public final String getTitle_KHR() {
            return Currency.title_KHR;
        }

        public final String getDesc_KHR() {
            return Currency.desc_KHR;
        }

        public final String getButton_text_KHR() {
            return Currency.button_text_KHR;
        }

        public final String getTitle_CNY() {
            return Currency.title_CNY;
        }

        public final String getDesc_CNY() {
            return Currency.desc_CNY;
        }

        public final String getButton_text_CNY() {
            return Currency.button_text_CNY;
        }

        public final String getTitle_PHP() {
            return Currency.title_PHP;
        }

        public final String getDesc_PHP() {
            return Currency.desc_PHP;
        }

        public final String getButton_text_PHP() {
            return Currency.button_text_PHP;
        }
    }
}
