#!/bin/sh
# Builds the stand-in of the SDK's JNI helper library (fynative.c) as <out-dir>/libfynative.so.
# Usage: stubs/native/build.sh <out-dir>
set -e
OUT=${1:?usage: build.sh <out-dir>}
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
[ -f "$JDK/include/jni.h" ] || JDK=$JAVA_HOME
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/libfynative.so" "$(dirname "$0")/fynative.c"
