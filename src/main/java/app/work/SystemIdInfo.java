/*
 * Immutable value pairing a work spec id and its generation with a system id. Equality and hashing
 * cover all three fields, and the constructor passes workSpecId to checkParameterNotNull before
 * storing it.
 */
package app.work;

import app.util2.AppUtilsKt;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String str, int i, int i2) {
        AppUtilsKt.checkParameterNotNull(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return AppUtilsKt.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Expands to systemId + (generation + workSpecId.hashCode() * 31) * 31. Example: an id
        // hash of 1, generation 2 and systemId 3 give 3 + 33 * 31 = 1026.
        return Integer.hashCode(this.systemId) + ClockViewUtils.combineHash(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId)
                .append(", generation=").append(this.generation).append(", systemId=").append(this.systemId).append(')').toString();
    }
}
