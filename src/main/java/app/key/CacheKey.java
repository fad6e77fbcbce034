/*
 * Immutable composite key of two k5.b_2 values and one k5.c_2, compared field by field, with two
 * nulls counted as equal; hashCode combines the same three fields so equal keys hash alike.
 */
package app.key;

public final class CacheKey {
  public final k5.b_2 first;
  public final k5.b_2 second;
  public final k5.c_2 index;

  public CacheKey(k5.b_2 first, k5.b_2 second, k5.c_2 index) {
    this.first = first;
    this.second = second;
    this.index = index;
  }

  @Override
  public final boolean equals(final Object obj) {
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(obj instanceof CacheKey)) {
      return false;
    }
    final CacheKey other = (CacheKey) obj;
    k5.b_2 s = this.first;
    k5.b_2 a = other.first;
    if (s == null ? a == null : s.equals(a)) {
      s = this.second;
      a = other.second;
      if (s == null ? a == null : s.equals(a)) {
        final k5.c_2 c = this.index;
        final k5.c_2 obj2 = other.index;
        if (!(c == null ? obj2 == null : c.equals(obj2))) {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final k5.b_2 a = this.first;
    int hashCode = 0;
    int hashCode2;
    if (a == null) {
      hashCode2 = 0;
    } else {
      hashCode2 = a.hashCode();
    }
    int n;
    if (this.second == null) {
      n = 0;
    } else {
      n = this.second.hashCode();
    }
    // XOR of the field hashes, with a null field counting as 0. Swapping first and second gives
    // the same hash, and an equal first and second cancel out (h ^ h = 0), leaving only the index
    // hash.
    final int n2 = hashCode2 ^ n;
    final k5.c_2 c_2 = this.index;
    if (c_2 != null) {
      hashCode = c_2.hashCode();
    }
    return n2 ^ hashCode;
  }

  @Override
  public final String toString() {
    return "[ "
        + this.first
        + " , "
        + this.second
        + " : "
        + ((this.index == null) ? "null" : (Object) Integer.valueOf(this.index.a))
        + " ]";
  }
}
