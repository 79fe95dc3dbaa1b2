#!/usr/bin/env python3
"""Writes README.md's "Files left out" section from the pom's one list of excluded files.

Each <!-- ... --> comment in that list starts a group and gives its reason; run this after
changing the list.
"""
import re

pom = open('pom.xml', encoding='utf-8').read()
block = pom[pom.index('<excludes>'):pom.index('</excludes>')]
out = []
for m in re.finditer(r'<!--\s*(.*?)\s*-->|<exclude>(.*?)</exclude>', block, re.S):
    if m.group(1) is not None:
        if m.group(1).startswith('Files left out'):
            continue
        out.append('\n' + m.group(1) + '\n')
    else:
        out.append('- `src/main/java/%s`' % m.group(2))
section = '## Files left out\n' + '\n'.join(out).strip('\n') + '\n'
readme = open('README.md', encoding='utf-8').read()
start = readme.index('## Files left out')
end = readme.find('\n## ', start + 1)
readme = readme[:start] + section + (readme[end:] if end >= 0 else '')
open('README.md', 'w', encoding='utf-8').write(readme)
