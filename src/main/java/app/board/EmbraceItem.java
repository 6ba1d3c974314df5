package app.board;

/**
 * One tutorial card: the tutorial screen it opens, its title, and whether it has been opened.
 */
public class EmbraceItem {

    public final Class<?> tutorial;
    public final String title;
    public boolean shown;

    public EmbraceItem(Class<?> tutorial, String title) {
        this.tutorial = tutorial;
        this.title = title;
    }
}
