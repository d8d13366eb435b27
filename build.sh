#!/usr/bin/env bash
# One command from a clean checkout: installs the Debian packages the build needs (if missing),
# then runs Maven. Usage: ./build.sh [maven args...]   (default: test = build + all tests)
set -euo pipefail
cd "$(dirname "$0")"

need=()
command -v aapt  >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
command -v mvn   >/dev/null 2>&1 || need+=(maven)
command -v javac >/dev/null 2>&1 || need+=(openjdk-17-jdk-headless)
if [ ${#need[@]} -gt 0 ]; then
  sudo=""
  [ "$(id -u)" -eq 0 ] || sudo=sudo
  echo "build.sh: installing ${need[*]}"
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq --no-install-recommends "${need[@]}" >/dev/null
fi

if [ $# -eq 0 ]; then set -- test; fi
exec mvn -B "$@"
