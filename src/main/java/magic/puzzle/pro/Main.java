package magic.puzzle.pro;

import app.cache.MainActivity;
import app.settings.FavoritesStore;

/**
 * The main screen, the launcher activity the manifest names.
 */
public class Main extends MainActivity {

    /**
     * Versions 231 and below, and a first start, stored nothing that this version reads
     * differently: the running version is stored, so the check passes from now on.
     */
    @Override
    protected void handleOldVersion(int oldAppVersion) {
        FavoritesStore.handleNewerVersion(this);
    }
}
