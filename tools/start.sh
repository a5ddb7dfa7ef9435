#!/usr/bin/env bash
# The start command (tools/start.md): builds, then runs src/test/java/ru/lorrevio/client/StartApp.kt, which starts
# the backend stand-in on 127.0.0.1, points the app's endpoint setting at it and starts the manifest's launcher under
# Robolectric. Prints each screen that opens and saves the last one to target/start/last-screen.png. Maven's whole
# output goes to target/start/mvn.log. Extra arguments go to mvn (e.g. -o).
set -o pipefail
cd "$(dirname "$0")/.."
mkdir -p target/start
rm -f target/start/last-screen.png
${MVN:-mvn} -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" 2>&1 | tee target/start/mvn.log \
    | grep --line-buffered -E '^(START|SCREEN|  FRAGMENT|  +FRAGMENT|  TEXT|PNG) |^e: |\[ERROR\]|BUILD (SUCCESS|FAILURE)'
