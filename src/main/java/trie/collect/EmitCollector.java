/*
 * Keeps every Emit passed to accept, in arrival order; getEmits returns that same list, not a
 * copy.
 */
package trie.collect;

import java.util.ArrayList;
import java.util.List;

import org.ahocorasick.trie.Emit;

public class EmitCollector implements EmitListener {

    private List<Emit> emits = new ArrayList<Emit>();

    @Override
    public void accept(Emit emit) {
        emits.add(emit);
    }

    public List<Emit> getEmits() {
        return emits;
    }
}
