package app.work;

import database.RoomDatabaseHandle;

public final class DeleteSystemIdInfoQuery extends statements.SharedQueryStatement {
    // 0 deletes a single generation; any other value deletes every generation of the work spec
    public final int queryKind;

    @Override // statements.SharedQueryStatement
    public final String createQuery() {
        // Kind 0 needs two bound values, work_spec_id then generation. Every other kind binds only
        // work_spec_id.
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }

    public DeleteSystemIdInfoQuery(RoomDatabaseHandle roomDatabaseHandle, int i) {
        super(roomDatabaseHandle);
        this.queryKind = i;
    }
}
