// Stand-in for Fabric API's PacketSender; the in-process networking needs none.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
