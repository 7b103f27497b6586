// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    public final List<PrioritizedGoal> goals = new ArrayList<>();

    /**
     * Only records the goal with its priority; this stub never runs goals.
     */
    public void method_6277(int priority, class_1352 goal) {
        goals.add(new PrioritizedGoal(priority, goal));
    }

    public record PrioritizedGoal(int priority, class_1352 goal) {
    }
}
