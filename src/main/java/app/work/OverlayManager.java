/*
 * Forwards edge-light reads by position id and inserts to JalneTorDao, returning its results
 * unchanged; it holds no cache, so each read goes to the DAO.
 */
package app.work;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import R6.JalneTorDao;

/**
 * Repository of the saved edge lights (Room table edge_lights), used by the overlay service and the
 * edge-lighting setup.
 */
public final class OverlayManager {
    public final String tag = "JalneTorRepository";
    public final JalneTorDao dao;

    public OverlayManager(JalneTorDao dao) {
        this.dao = dao;
    }

    /**
     * Whatever the DAO returns for the id, including null, comes back as is.
     */
    public final JalneTorState getJalneTorById(int elPositionId) {
        return dao.getJalneTorById(elPositionId);
    }

    public final void insert(JalneTorState state) {
        dao.insert(state);
    }
}
