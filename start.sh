#!/usr/bin/env bash
# Starts the app: the stand-in server from stubs/ on this machine, then the app in its host
# (Robolectric) through the launcher in src/launch. Pictures of the screens go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
python3 stubs/server/server.py 8765 &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Dapp.server=http://127.0.0.1:8765/ -DtrimStackTrace=false "$@"
