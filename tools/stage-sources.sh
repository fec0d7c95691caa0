#!/usr/bin/env bash
# Run by pom.xml (exec-maven-plugin, phase generate-sources): copies src/main/java into the source folder that
# kotlinc and javac compile, less what tools/build-excluded.txt names (a file, or a folder ending in '/', relative to
# src/main/java; a line '!path' brings a file or folder back in). The files left out, and why, are listed in README.md.
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
{ grep -v '^\s*\(#\|$\)' "$base/tools/build-excluded.txt" || true; } | sed 's#/$#/*#' > "$out.excluded"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | while read -r f; do
  skip=0
  while read -r pat; do
    case "$pat" in
      !*) case "$f" in ${pat#!}) skip=0;; esac;;
      *) case "$f" in $pat) skip=1;; esac;;
    esac
  done < "$out.excluded"
  if [ $skip = 0 ]; then mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; fi
done
