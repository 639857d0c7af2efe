// Stand-in for Minecraft's goal selector: stops the goals that may not go on, starts those that may, ticks the running ones, by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return availableGoals;
    }

    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running && !wrapped.getGoal().m_8045_()) {
                wrapped.running = false;
                wrapped.getGoal().m_8041_();
            }
        }
        // Any goal able to start does, whatever its flags; Minecraft lets only one running goal
        // hold each flag, by priority.
        for (WrappedGoal wrapped : availableGoals) {
            if (!wrapped.running && wrapped.getGoal().m_8036_()) {
                wrapped.running = true;
                wrapped.getGoal().m_8056_();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running) {
                wrapped.getGoal().m_8037_();
            }
        }
    }
}
