# Debian's aapt2 predates <macro> resources: put each macro's value where it is used, then drop the
# definitions. Argument: a library's unpacked res folder.
import os, re, sys

res = sys.argv[1]
paths = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for p in paths:
    for m in macro.finditer(open(p, encoding="utf-8").read()):
        values[m.group(1)] = m.group(2).strip()
if values:
    for p in paths:
        text = open(p, encoding="utf-8").read()
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: values[m.group(1)], macro.sub("", text))
        if new != text:
            open(p, "w", encoding="utf-8").write(new)
