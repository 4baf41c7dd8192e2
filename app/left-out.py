# Fills left-out.txt by compiling: compiles the app, adds each file that the compiler refuses to the
# list, and again, until the app compiles. Run from the project root: python3 app/left-out.py [PREFIX...]
# (each listed file under a PREFIX, such as com/m360/mobile/, is first taken off to be tried again).
import re, shutil, subprocess, sys

LIST = "app/left-out.txt"
error = re.compile(r"^\[ERROR\] (?:file://)?/.*?/app/target/src/(\S+?\.(?:kt|java))[:\[]")

def listed():
    return [l.strip() for l in open(LIST) if l.strip()]

retried = [p for p in listed() if not any(p.startswith(prefix) for prefix in sys.argv[1:])]
with open(LIST, "w") as f:
    f.write("".join(p + "\n" for p in retried))

while True:
    # Classes of an earlier round (a file since put back on the list) would let its callers through.
    shutil.rmtree("app/target/classes", ignore_errors=True)
    run = subprocess.run(["mvn", "-B", "-o", "-q", "install", "-Dmaven.test.skip=true", "-pl", "app"],
                         capture_output=True, text=True)
    bad = sorted({m.group(1) for l in run.stdout.splitlines() for m in [error.match(l)] if m})
    if run.returncode == 0 or not bad:
        print("compiles" if run.returncode == 0 else run.stdout[-3000:])
        sys.exit(run.returncode)
    print(f"{len(bad)} files refused", flush=True)
    files = sorted(set(listed()) | set(bad))
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in files))
