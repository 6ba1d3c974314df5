package app.board;

import android.content.Context;
import android.content.res.Resources;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import catalog.CatalogIndex;
import optim.io.FavoriteListData;
import optim.io.FavoriteListNode;
import optim.io.IntEntry;
import puzzle.shape.PuzzleInfo;
import puzzle.shape.PuzzleInfoFactory;

/**
 * Builds the gallery from the catalogue and keeps the favourites (the RuleSource) in step with it
 * and with their file.
 */
public abstract class BoardActions {

    /** The smallest variant offered for a genus: a cuboid of variant 2 has an empty side. */
    private static int firstVariant(String genus) {
        return genus.startsWith("cuboid_crazy") || genus.startsWith("cuboid_stout") ? 3 : 2;
    }

    /**
     * The variants offered for a genus: the spindle comes in one size; the dodecahedron and
     * pentagon kinds in the odd sizes, the only levels DodecaRingBase and PentagonBase build; the
     * others in five.
     */
    static int[] variantsOf(String genus) {
        if (genus.equals("spindle")) {
            return new int[]{12};
        }
        if (genus.contains("dodecahedron") || genus.contains("pentagon")) {
            return new int[]{3, 5};
        }
        int first = firstVariant(genus);
        return new int[]{first, first + 1, first + 2, first + 3, first + 4};
    }

    /**
     * Rebuilds the gallery from the catalogue. An empty RuleSource takes the saved favourites;
     * favourites that name no puzzle of the gallery are dropped.
     */
    public static void update(Context context, Board board, RuleSource rules) {
        Resources resources = context.getResources();
        board.groups.clear();
        for (String genus : CatalogIndex.getNames()) {
            PuzzleInfo info = PuzzleInfoFactory.createDefault(genus);
            if (info == null) {
                continue;
            }
            GalleryItem group = new GalleryItem(genus, info.getTitle(resources),
                    info.iconResIdPrimary, info.iconResIdSecondary);
            for (int variant : variantsOf(genus)) {
                PuzzleInfo sized = PuzzleInfoFactory.create(genus, variant);
                group.getItems().add(new PuzzleItem(genus, variant, sized.getTitle(resources),
                        sized.getTypeName(), sized.iconResIdPrimary, sized.iconResIdSecondary));
            }
            board.groups.add(group);
        }
        if (rules.isEmpty()) {
            rules.entries.addAll(board.saved);
        }
        rules.entries.removeIf(ref -> board.find(ref.genus, ref.variant) == null);
        markFavorites(board, rules);
    }

    /** Adds puzzles (PuzzleRef objects) to the favourites and saves them. */
    public static void register(Context context, Board board, RuleSource rules, ArrayList puzzles) {
        for (Object puzzle : puzzles) {
            PuzzleRef ref = (PuzzleRef) puzzle;
            applyRule(board, rules, ref.genus, ref.variant);
        }
        refreshBoard(context, board, rules);
    }

    /** Makes a puzzle a favourite, at the end of the list, unless it is one already. */
    public static void applyRule(Board board, RuleSource rules, String genus, int variant) {
        PuzzleRef ref = new PuzzleRef(genus, variant);
        if (!rules.entries.contains(ref)) {
            rules.entries.add(ref);
        }
    }

    /** Takes a puzzle off the favourites. */
    public static void removeRule(Board board, RuleSource rules, String genus, int variant) {
        rules.entries.remove(new PuzzleRef(genus, variant));
    }

    /** Brings the gallery's stars in step with the favourites and saves them. */
    public static void refreshBoard(Context context, Board board, RuleSource rules) {
        markFavorites(board, rules);
        save(context, board, rules);
    }

    /**
     * Puts the gallery's groups in a random order, so each day starts on other puzzles; the
     * favourites keep the order the user gave them.
     */
    public static void shuffle(Board board, RuleSource rules, Random random) {
        Collections.shuffle(board.groups, random);
    }

    /** Writes the favourites, in order, to the board's file. */
    public static void save(Context context, Board board, RuleSource rules) {
        board.saved.clear();
        board.saved.addAll(rules.entries);
        FavoriteListData data = new FavoriteListData();
        for (PuzzleRef ref : rules.entries) {
            IntEntry entry = new IntEntry();
            entry.key = ref.genus;
            entry.value = ref.variant;
            data.items.add(entry);
        }
        FavoriteListNode node = new FavoriteListNode("favorites");
        node.writeFrom(data);
        try (FileOutputStream out = context.openFileOutput(Board.FILE_NAME, Context.MODE_PRIVATE)) {
            node.save(out, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void markFavorites(Board board, RuleSource rules) {
        for (GalleryItem group : board.groups) {
            for (PuzzleItem item : group.getItems()) {
                item.enabled = rules.entries.contains(item);
            }
        }
    }
}
