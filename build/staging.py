#!/usr/bin/env python3
"""Staging: computes which source files do not compile yet and writes them into pom.xml's compiler excludes.

usage (after one `mvn -q generate-sources`, from the project root):  python3 build/staging.py [--apply]
It compiles src/main/java and stubs/ with javac against the AARs' classes, the dependencies and the generated R,
drops the files that fail, and repeats until the rest compiles (javac resolves no excluded source, as Maven's
-sourcepath would not find a failing one either). Output: target/staging/excludes.txt and errN.txt (javac's
output of each round). --apply rewrites the <excludes> of maven-compiler-plugin with the result.
"""
import os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
st = 'target/staging'
os.makedirs(st, exist_ok=True)
# the AARs' classes alone (target/classes also holds the app's): android-res.sh run into a folder of its own
aar = os.path.join(st, 'aar')
if not os.path.isdir(os.path.join(aar, 'classes')):
    subprocess.run('mkdir -p %s && cp -r target/aar target/tools %s/ && rm -rf %s/aar/x' % (aar, aar, aar), shell=True, check=True)
    subprocess.run(['bash', 'build/android-res.sh', '.', aar], check=True, stdout=subprocess.DEVNULL)
subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=' + os.path.join(st, 'cp.txt')], check=True, stdout=subprocess.DEVNULL)
jars = [p for p in open(os.path.join(st, 'cp.txt')).read().strip().split(':') if p.endswith('.jar')]
cp = ':'.join(jars + [os.path.join(aar, 'classes')])
rout = os.path.join(st, 'r')
subprocess.run('rm -rf %s && mkdir -p %s && find target/generated-sources/aapt -name "*.java" > %s/r.txt' % (rout, rout, st), shell=True, check=True)
subprocess.run(['javac', '-nowarn', '-proc:none', '-J-Xmx6g', '-d', rout, '-cp', cp, '@%s/r.txt' % st], check=True)
cp += ':' + rout
roots = ['src/main/java', 'stubs']
files = sorted(os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java'))
excluded, rnd = set(), 0
while True:
    rnd += 1
    subprocess.run(['rm', '-rf', os.path.join(st, 'out')])
    open(os.path.join(st, 'files.txt'), 'w').write('\n'.join(f for f in files if f not in excluded))
    p = subprocess.run(['javac', '-nowarn', '-proc:none', '-J-Xmx6g', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                        '-XDshould-stop.ifError=FLOW', '-d', os.path.join(st, 'out'), '-cp', cp,
                        '@%s/files.txt' % st], capture_output=True, text=True)
    open(os.path.join(st, 'err%d.txt' % rnd), 'w').write(p.stderr)
    failing = set(re.findall(r'^((?:src/main/java|stubs)/[^:]+\.java):\d+: error', p.stderr, re.M))
    print('round', rnd, 'failing', len(failing), flush=True)
    if not failing:
        break
    excluded |= failing
stubs = sorted(e for e in excluded if e.startswith('stubs/'))
if stubs:
    print('stubs/ files fail (they are never excluded):', *stubs, sep='\n  ')
ex = sorted(e[len('src/main/java/'):] for e in excluded if e.startswith('src/main/java/'))
open(os.path.join(st, 'excludes.txt'), 'w').write(''.join(e + '\n' for e in ex))
print('excluded:', len(ex))
if '--apply' in sys.argv:
    s = open('pom.xml').read()
    a, b = s.index('<excludes>') + len('<excludes>'), s.index('</excludes>')
    # Maven interpolates '$' in the pom: a '$' in a file name is written as the wildcard '*'
    s = s[:a] + '\n' + ''.join('            <exclude>%s</exclude>\n' % e.replace('$', '*') for e in ex) + '          ' + s[b:]
    open('pom.xml', 'w').write(s)
