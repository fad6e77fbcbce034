/*
 * Collects header lines as a flat list of alternating names and values, then copies them into a
 * HeaderList. add validates the name and value through CoroutineLauncher before appending, while
 * addLenient splits raw lines without validation. Name lookups and removals ignore case.
 */
package net.jalvovia

import app.http.CoroutineLauncher

class Headers {
    /**
     * An even index holds a name and the next index holds its value.
     */
    val namesAndValues = ArrayList<String>(20)

    fun add(name: String, value: String) {
        CoroutineLauncher.checkName(name)
        CoroutineLauncher.checkValue(value, name)
        CoroutineLauncher.addNamesAndValues(this, name, value)
    }

     fun addLenient(line: String) {
        // The search starts at 1 so a leading colon is not taken as the separator. For example,
        // ":authority:x" gives name ":authority" and value "x", untrimmed.
        val index = line.indexOf(':', 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1)
            CoroutineLauncher.addNamesAndValues(this, name, value)
        } else if (line[0] == ':') {
            CoroutineLauncher.addNamesAndValues(this, "", line.substring(1)) // Empty name.
        } else {
            CoroutineLauncher.addNamesAndValues(this, "", line) // No name.
        }
    }


    fun build(): HeaderList {
        return HeaderList(namesAndValues.toTypedArray())
    }

    fun get(name: String): String? {
        // Scans backward so that the last value added for a name wins.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stepping back before the increment keeps i on the same index, which now holds
                // the next pair.
                i -= 2
            }
            i += 2
        }
    }
}
