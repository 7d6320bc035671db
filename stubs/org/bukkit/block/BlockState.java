// Bukkit stand-in.
package org.bukkit.block;

public class BlockState {}
