#!/usr/bin/env python3
"""Stand-in for the app's settings API server, run on this machine.

POST /api/settings, with the form fields branchId and currencyId and the header "token": when the token is the
SHA-256 hex of branchId + "+mobileApps+" + currencyId and settings.json (beside this file) holds the branch, it
answers that branch's settings as JSON; otherwise 403. GET /splash.png serves the splash image beside this file.
Usage: server.py [PORT]   (8765 by default, the port of the build's api.url)
"""
import hashlib, json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
SETTINGS = json.load(open(os.path.join(HERE, 'settings.json'), encoding='utf-8'))


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, kind):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        if self.path != '/api/settings':
            return self.answer(404, b'{"error":"not found"}', 'application/json')
        length = int(self.headers.get('Content-Length', 0))
        fields = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode()).items()}
        branch, currency = fields.get('branchId', ''), fields.get('currencyId', '')
        expected = hashlib.sha256(f'{branch}+mobileApps+{currency}'.encode()).hexdigest()
        if self.headers.get('token') != expected or branch not in SETTINGS:
            return self.answer(403, b'{"error":"forbidden"}', 'application/json')
        self.answer(200, json.dumps(SETTINGS[branch]).encode(), 'application/json')

    def do_GET(self):
        if self.path != '/splash.png':
            return self.answer(404, b'not found', 'text/plain')
        self.answer(200, open(os.path.join(HERE, 'splash.png'), 'rb').read(), 'image/png')

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
