#!/usr/bin/env bash
# Stages the compile set for kotlinc and javac: src/main/java plus stubs/sdk (the stand-ins compiled with the app),
# less the files that README.md keeps out of the build (its list between the "excluded" markers is the one list).
# Called by maven-antrun-plugin in generate-sources:  stage-sources.sh <basedir> <build dir>
set -euo pipefail
base=$(cd "$1" && pwd)
mkdir -p "$2"
dst="$(cd "$2" && pwd)/app-src"
rm -rf "$dst" && mkdir -p "$dst"
cp -a "$base/src/main/java/." "$dst/"
[ -d "$base/stubs/sdk" ] && cp -a "$base/stubs/sdk/." "$dst/"
n=0
while read -r f; do
  [ -n "$f" ] || continue
  rm -rf "$dst"/$f
  n=$((n + 1))
done < <(sed -n '/<!-- excluded:start -->/,/<!-- excluded:end -->/p' "$base/README.md" | grep -o '^- `[^`]*`' | cut -d'`' -f2)
echo "sources: $(find "$dst" -name '*.java' -o -name '*.kt' | wc -l) staged, $n README entries kept out"
