#!/usr/bin/env bash
# Stand-in for the external constraint solvers abscon, mistral and choco, which can't be had here;
# each of those names is a symlink to this script. Called as NAME INSTANCE [SECONDS], it solves
# nothing: it reports UNKNOWN when INSTANCE can't be read or when it was given a limit (a stand-in
# can't decide within one), and SATISFIABLE otherwise.
name=$(basename "$0")
if [ -n "${2:-}" ]; then
    echo "c $name stand-in: $1 (limit $2 seconds)"
else
    echo "c $name stand-in: $1 (no limit)"
fi
if [ ! -f "$1" ] || [ ! -r "$1" ] || [ -n "${2:-}" ]; then
    echo "s UNKNOWN"
else
    echo "s SATISFIABLE"
fi
