#!/usr/bin/env python3
"""Recompute app/tools/excluded-sources.txt for a checkout.
usage: fixpoint.py ROOT [--scratch]
  --scratch: start from only the decompiled R pieces excluded (use after adding stand-ins / mending files);
  otherwise start from the current list (only adds).
Developer tool, not run by the build. Needs: ROOT/app/target/generated-sources/r (`mvn -o -q generate-sources` first),
/tmp/cp.txt (the compile classpath: mvn dependency:build-classpath -Dmdep.includeScope=provided in app/) and /tmp/kc.txt
(the kotlin-compiler jar and its runtime jars from ~/.m2), used by kcompile.sh beside this file. Prints the files that fail each round."""
import subprocess, re, os, shutil, sys, tempfile
ROOT=os.path.abspath(sys.argv[1]); scratch='--scratch' in sys.argv
SRC=ROOT+'/src/main/java'; LIST=ROOT+'/app/tools/excluded-sources.txt'
tag=re.sub(r'[^a-z0-9]','_',ROOT.lower())
WORK='/tmp/fp-src'+tag; KOUT='/tmp/fp-kout'+tag; JOUT='/tmp/fp-jout'+tag
extra=[ROOT+'/app/target/generated-sources/r']
import glob
extra+=sorted(d for d in glob.glob(ROOT+'/stubs/*/') if os.path.isdir(d))
lines=open(LIST).read().splitlines()
# header: everything up to and including the R-pieces block (first blank line)
cut=lines.index('') if '' in lines else len(lines)
header=lines[:cut]
rpieces=[l.split('#')[0].strip() for l in header if l.split('#')[0].strip()]
current=[l.split('#')[0].strip() for l in lines if l.split('#')[0].strip()]
allfiles=[os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt'))]
excluded=set(rpieces if scratch else current)
excluded&=set(allfiles)
cp=open('/tmp/cp.txt').read().strip()
it=0
open('/tmp/fp-log'+tag+'.txt','w').close()
print('raw compiler output of each round: /tmp/fp-log'+tag+'.txt')
while True:
    it+=1
    shutil.rmtree(WORK,ignore_errors=True)
    for f in allfiles:
        if f in excluded: continue
        os.makedirs(os.path.dirname(os.path.join(WORK,f)),exist_ok=True)
        shutil.copy(os.path.join(SRC,f),os.path.join(WORK,f))
    r=subprocess.run([os.path.join(os.path.dirname(os.path.abspath(__file__)),'kcompile.sh'),KOUT,WORK]+extra,capture_output=True,text=True)
    open('/tmp/fp-log'+tag+'.txt','a').write('=== round %d kotlin\n'%it+r.stdout)
    errs=set(); bad=[]
    for m in re.finditer(r'^(\S+?\.(?:kt|java)):\d+:\d+: error:.*$',r.stdout,re.M):
        p=m.group(1)
        if p.startswith(WORK+'/'): errs.add(os.path.relpath(p,WORK))
        else: bad.append(m.group(0))
    if bad:
        print('ERRORS OUTSIDE src/main/java (fix these first):'); print('\n'.join(bad[:40])); sys.exit(2)
    if errs:
        print('round',it,'kotlin: fails',len(errs),flush=True)
        for e in sorted(errs): print('   ',e)
        excluded|=errs; continue
    if r.returncode!=0:
        print(r.stdout[-4000:]); sys.exit(2)
    javas=[os.path.join(WORK,f) for f in allfiles if f.endswith('.java') and f not in excluded]
    javas+=[os.path.join(dp,f) for e in extra for dp,_,fs in os.walk(e) for f in fs if f.endswith('.java')]
    open(WORK+'.javas','w').write('\n'.join(javas))
    shutil.rmtree(JOUT,ignore_errors=True); os.makedirs(JOUT)
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',JOUT,'-cp',KOUT+':'+cp,'@'+WORK+'.javas'],capture_output=True,text=True)
    open('/tmp/fp-log'+tag+'.txt','a').write('=== round %d javac\n'%it+r.stderr)
    errs=set(); bad=[]
    for m in re.finditer(r'^(\S+?\.java):\d+: error:.*$',r.stderr,re.M):
        p=m.group(1)
        if p.startswith(WORK+'/'): errs.add(os.path.relpath(p,WORK))
        else: bad.append(m.group(0))
    if bad:
        print('ERRORS OUTSIDE src/main/java (fix these first):'); print('\n'.join(bad[:40])); sys.exit(2)
    if errs:
        print('round',it,'java: fails',len(errs),flush=True)
        for e in sorted(errs): print('   ',e)
        excluded|=errs; continue
    if r.returncode!=0: print(r.stderr[-4000:]); sys.exit(2)
    break
rest=sorted(excluded-set(rpieces))
with open(LIST,'w') as f:
    f.write('\n'.join(header)+'\n\n# Not compiling yet: they call classes, members or resources that are missing (stand-ins, the app\'s own missing classes, res/).\n')
    f.write('\n'.join(rest)+'\n')
print('excluded now',len(rest),'(+%d R pieces) of'%len(rpieces),len(allfiles))
