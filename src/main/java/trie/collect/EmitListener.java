package trie.collect;

import org.ahocorasick.trie.Emit;

/**
 * Receives emits one at a time; EmitCollector keeps them in arrival order.
 */
public interface EmitListener {

    /**
     * Handles one emit.
     *
     * @param emit emit
     */
    void accept(Emit emit);
}
