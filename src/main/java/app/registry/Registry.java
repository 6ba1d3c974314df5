package app.registry;

import geom.IntList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Which named axes neighbour which: links go both ways, and arrange writes them out as index
 * lists in the order of a list of names.
 */
public class Registry {
    private final HashMap links = new HashMap();

    public void connect(String a, String b) {
        neighbours(a).add(b);
        neighbours(b).add(a);
    }

    /**
     * Fills out with one IntList per name: the indices, in names, of that name's neighbours, in
     * the order they were connected. A neighbour missing from names fails.
     */
    public void arrange(ArrayList out, ArrayList names) {
        out.clear();
        for (Object name : names) {
            IntList list = new IntList();
            for (Object other : neighbours((String) name)) {
                int index = names.indexOf(other);
                if (index < 0) {
                    debug.Assert.fail();
                }
                list.add(index);
            }
            out.add(list);
        }
    }

    private LinkedHashSet neighbours(String name) {
        LinkedHashSet set = (LinkedHashSet) this.links.get(name);
        if (set == null) {
            set = new LinkedHashSet();
            this.links.put(name, set);
        }
        return set;
    }
}
