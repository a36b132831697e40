#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin at generate-sources, from the project root).

Usage: android_build.py API_URL JAVA_HOME
- unpacks the AARs that copy-dependencies put in target/aars: their classes go to target/classes;
- rewrites the AARs' res so that Debian's aapt 10 (API 29 framework) takes it;
- runs aapt over the app's res first, then the AARs': R.java in target/generated-sources/r, target/resources.ap_;
- builds target/native/libapi-keys.so, holding API_URL in Base64;
- writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
"""
import base64, glob, os, re, shutil, subprocess, sys, zipfile

url, java_home = sys.argv[1], sys.argv[2]
T = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def version_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > 29


def xml_files(res):
    return glob.glob(os.path.join(res, '*', '*.xml'))


aar_dir = os.path.join(T, 'aar')
shutil.rmtree(aar_dir, ignore_errors=True)
packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
    out = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                # Kotlin finds the libraries' top-level functions through their META-INF/*.kotlin_module
                z.extractall(os.path.join(T, 'classes'), [n for n in z.namelist()
                                                          if not n.startswith('META-INF') or n.endswith('.kotlin_module')])
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        for folder in os.listdir(res):
            if version_too_new(folder):
                shutil.rmtree(os.path.join(res, folder))
        res_dirs.append(res)

# Material's <macro> values, put in place of their @macro references
macros = {}
for res in res_dirs:
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, text in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = text.strip()

ids = set()
for res in ['src/main/res'] + res_dirs:
    for f in xml_files(res):
        text = open(f, encoding='utf-8').read()
        ids.update(re.findall(r'@\+id/([\w.]+)', text))
        if res == 'src/main/res':
            continue
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        new = new.replace('android:lStar=', 'app:android_lStar=')
        if 'app:android_lStar=' in new and 'xmlns:app=' not in new:
            new = re.sub(r'(<selector\b)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', new, count=1)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)

gen_res = os.path.join(T, 'generated-res')
os.makedirs(os.path.join(gen_res, 'values'), exist_ok=True)
with open(os.path.join(gen_res, 'values', 'ids.xml'), 'w') as f:
    f.write('<resources>\n<attr name="android_lStar" format="float"/>\n')
    f.writelines('<item type="id" name="%s"/>\n' % i for i in sorted(ids))
    f.write('</resources>\n')

r_dir = os.path.join(T, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
       '-S', 'src/main/res', '-S', gen_res]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-J', r_dir, '--extra-packages', ':'.join(packages), '-F', os.path.join(T, 'resources.ap_')]
subprocess.run(cmd, check=True)

native = os.path.join(T, 'native')
os.makedirs(native, exist_ok=True)
key = base64.b64encode(url.encode()).decode()
subprocess.run(['gcc', '-shared', '-fPIC', '-I', os.path.join(java_home, 'include'),
                '-I', os.path.join(java_home, 'include', 'linux'), '-DAPI_URL_BASE64="%s"' % key,
                'src/main/cpp/api-keys.c', '-o', os.path.join(native, 'libapi-keys.so')], check=True)

config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
    f.write('android_custom_package=com.SYNEREL\n')
