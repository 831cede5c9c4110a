// Stand-in for Minecraft 1.10.2: anything in a world that can deal or take damage.
package net.minecraft.entity;

public class Entity
{
}
