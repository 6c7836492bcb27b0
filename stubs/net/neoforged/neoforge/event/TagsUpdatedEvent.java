// Stand-in for NeoForge's TagsUpdatedEvent.
package net.neoforged.neoforge.event;

public class TagsUpdatedEvent extends net.neoforged.bus.api.Event {
}
