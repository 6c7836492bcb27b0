// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation tryParse(String id) {
        String[] parts = id.split(":", -1);
        // Unlike Minecraft, no colon gives null.
        return id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+") ? new ResourceLocation(parts[0], parts[1]) : null;
    }
}
