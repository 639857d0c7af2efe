// Stand-in for Minecraft's text component; the stand-in shows a translatable text by its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_237115_(String key) {
        return () -> key;
    }
}
