// Stand-in for Minecraft's path; the stand-in's world has no obstacles, so a path is its end node.
package net.minecraft.world.level.pathfinder;

public class Path {
    private final Node endNode;

    public Path(Node endNode) {
        this.endNode = endNode;
    }

    public Node m_77395_() {
        return endNode;
    }
}
