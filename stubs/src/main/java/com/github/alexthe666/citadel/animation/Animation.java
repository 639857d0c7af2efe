// Stand-in for Citadel's animation: an id and a length in ticks.
package com.github.alexthe666.citadel.animation;

public class Animation {
    private final int id;
    private final int duration;

    private Animation(int id, int duration) {
        this.id = id;
        this.duration = duration;
    }

    public static Animation create(int id, int duration) {
        return new Animation(id, duration);
    }

    public int getID() {
        return id;
    }

    public int getDuration() {
        return duration;
    }
}
