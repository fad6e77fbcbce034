#!/bin/bash
# git merge driver for src/build/excluded.txt: a file stays excluded only while every side still lists it.
# Args: %O %A %B (base, ours -> result, theirs).
comm -12 <(sort -u "$2") <(sort -u "$3") > "$2.merged" && mv "$2.merged" "$2"
