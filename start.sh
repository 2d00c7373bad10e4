#!/bin/sh
# Starts the backend stand-in (stubs/server.py) on the port of @string/analyst_api, launches the
# app's launcher activity under Robolectric (StartApp), prints its screen, then stops the backend.
cd "$(dirname "$0")" || exit 1
python3 stubs/server.py &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -v "WARN: Android SDK\|Invalid ID\|^\[WARNING\]"
