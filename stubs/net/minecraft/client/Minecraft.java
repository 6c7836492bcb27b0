// Stand-in for the game client: the player signed in.
package net.minecraft.client;

public class Minecraft {
    public static User user;

    /**
     * Unlike Minecraft, which keeps one client, each call makes a new one.
     */
    public static Minecraft getInstance() {
        return new Minecraft();
    }

    public User getUser() {
        return user;
    }

    public record User(String getName) {
    }
}
