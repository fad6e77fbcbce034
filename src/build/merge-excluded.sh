#!/bin/bash
# git merge driver for src/build/excluded.txt, as sets of lines: a line of the base stays only while every side keeps
# it; a line that either side added stays. Args: %O %A %B (base, ours -> result, theirs).
{ comm -12 <(sort -u "$2") <(sort -u "$3"); comm -13 <(sort -u "$1") <(sort -u "$2"); comm -13 <(sort -u "$1") <(sort -u "$3"); } \
  | sort -u > "$2.merged" && mv "$2.merged" "$2"
