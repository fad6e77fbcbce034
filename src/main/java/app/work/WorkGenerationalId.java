/*
 * Immutable key of a work spec id plus a generation. Two instances are equal only when both fields
 * match, and the constructor passes workSpecId to checkParameterNotNull before storing it.
 */
package app.work;

import app.util2.AppUtilsKt;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String str, int i) {
        AppUtilsKt.checkParameterNotNull(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return AppUtilsKt.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Equals generation + workSpecId.hashCode() * 31, with overflow wrapping. An id hashing to
        // 1 with generation 2 gives 33.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("WorkGenerationalId(workSpecId=")
                .append(this.workSpecId).append(", generation=").append(this.generation).append(')').toString();
    }
}
