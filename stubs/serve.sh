#!/usr/bin/env bash
# Runs a command while the stub settings server (stubs/server.py) listens on 127.0.0.1:8765, then stops the server.
# A server already listening there is used as it is.
cd "$(dirname "$0")/.."
python3 stubs/server.py 2>/dev/null &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8765) 2>/dev/null && break; sleep 0.1; done
"$@"
