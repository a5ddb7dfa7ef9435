#!/usr/bin/env bash
# The compile that buildset.py runs (README): errors name src-build/ paths, which buildset maps back
# to src/main/java.
set -o pipefail
cd "$(dirname "$0")/.."
${MVN:-mvn} -B -o compile 2>&1 | sed 's#/target/src-build/#/src-build/#'
