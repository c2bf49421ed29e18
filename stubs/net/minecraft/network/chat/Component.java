// Stand-in for Minecraft 1.20.1's Component: a translation key, shown as it is.
package net.minecraft.network.chat;

public record Component(String key) {
    @Override
    public String toString() {
        return key;
    }
}
