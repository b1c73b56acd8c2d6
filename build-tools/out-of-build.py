#!/usr/bin/env python3
"""Developer tool: brings files back into the build and leaves out those that don't compile.
Usage: python3 build-tools/out-of-build.py [PREFIX ...]
Drops the lines of build-tools/out-of-build.txt that start with a PREFIX (all lines when none is given), then compiles
(mvn -o compile) and adds each file the compilers report an error in, until the build passes."""
import re, subprocess, sys, os
os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
path = 'build-tools/out-of-build.txt'
lines = open(path).read().splitlines()
keep = [l for l in lines if l.startswith('#') or l.startswith('androidx/cardview/')
        or (sys.argv[1:] and not any(l.startswith(p) for p in sys.argv[1:]))]
open(path, 'w').write('\n'.join(keep) + '\n')
for it in range(60):
    r = subprocess.run('mvn -B -o compile', shell=True, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/out-of-build.log', 'w').write(out)
    if 'BUILD SUCCESS' in out:
        print('build passes; files left out:', sum(1 for l in open(path) if not l.startswith('#')))
        break
    files = set(m.group(1).replace('$$', '??') for m in
                re.finditer(r'\[ERROR\] (?:file://)?\S*?/target/built-sources/(\S+?\.(?:kt|java))[:\[]', out))
    cur = set(open(path).read().splitlines())
    new = sorted(files - cur)
    if not new:
        print('build fails, and not in a file that can be left out: see target/out-of-build.log')
        sys.exit(1)
    lines = open(path).read().splitlines()
    head = [l for l in lines if l.startswith('#')]
    body = sorted(set(l for l in lines if not l.startswith('#')) | set(new))
    open(path, 'w').write('\n'.join(head + body) + '\n')
    print('round', it, 'left out', len(new), flush=True)
