/*
 * Drawable that shows one child, chosen by matching the current view state against a state set
 * kept for each child. StateListState keeps these sets in stateSets, alongside the children held
 * by the container state, and several drawables may share it until mutate gives one its own copy.
 * onStateChange finds the first matching entry, falls back to a wildcard match, and selects that
 * child through selectDrawable.
 */
package app.statelist;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StateListDrawable extends DrawableContainer {
    /**
     * Typed view of containerState, set only when setConstantState receives a StateListState.
     */
    public StateListState constantState;
    /**
     * Makes mutate copy the shared state only once per drawable.
     */
    public boolean mutated;
    @Override
    public void applyTheme(Resources.Theme t) {
        containerState.applyTheme(t);
        onStateChange(getState());
    }
    /**
     * Swaps in a new state and re-resolves the child at curIndex from it, so the shown drawable
     * belongs to the new state; lastDrawable is cleared.
     */
    @Override
    public void setConstantState(DrawableContainer.DrawableContainerState state) {
        containerState = state;
        int index = curIndex;
        if (index >= 0) {
            Drawable drawable = state.getChild(index);
            currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        lastDrawable = null;
        if (state instanceof StateListState) {
            constantState = (StateListState) state;
        }
    }

    public StateListDrawable(StateListState state) {
        // No constant state is installed by this constructor.
    }
    /**
     * Copies the given state for this drawable, then at once selects the child that matches the
     * current state.
     */
    public StateListDrawable(StateListState state, Resources res) {
        setConstantState(new StateListState(state, this, res));
        onStateChange(getState());
    }

    @Override
    public DrawableContainer.DrawableContainerState cloneConstantState() {
        return createConstantState();
    }

    public StateListState createConstantState() {
        return new StateListState(constantState, this, null);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        final boolean changed = super.onStateChange(stateSet);
        // Example: with sets {pressed} and {} in that order, a pressed state selects 0. Otherwise
        // entry 0 fails and entry 1 matches, since an empty set matches any state.
        int idx = constantState.indexOfMatchingState(stateSet);
        if (idx < 0) {
            idx = constantState.indexOfMatchingState(StateSet.WILD_CARD);
        }
        // Reports a change if either the superclass or the new selection changed, so the caller
        // redraws.
        return selectDrawable(idx) || changed;
    }

    @Override
    public Drawable mutate() {
        if (!mutated) {
            super.mutate();
            constantState.mutate();
            mutated = true;
        }
        return this;
    }

    public static class StateListState extends DrawableContainer.DrawableContainerState {
        public int[][] stateSets;

        /**
         * With a source state, stateSets is the same array object, not a copy. Otherwise it is a
         * new array of getCapacity() entries.
         */
        public StateListState(StateListState stateListState, StateListDrawable arg, Resources resources) {
            super(stateListState, arg, resources);
            if (stateListState != null) {
                stateSets = stateListState.stateSets;
            } else {
                stateSets = new int[getCapacity()][];
            }
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateListDrawable(this, res);
        }

        /**
         * Scans only the first numChildren entries and returns the first match, so entry order
         * sets priority. Returns -1 when none match.
         */
        public int indexOfMatchingState(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int N = numChildren;
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void growArray(int oldSize, int newSize) {
            super.growArray(oldSize, newSize);
            // Grows stateSets to newSize along with the superclass arrays and carries over the
            // first oldSize entries.
            final int[][] newStateSets = new int[newSize][];
            System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
            stateSets = newStateSets;
        }

        @Override
        public void mutate() {
            // Deep copy: each inner int array is cloned, so later edits do not reach drawables
            // that still share the old state.
            int[][] stateSets = this.stateSets;
            int[][] newStateSets = new int[stateSets.length][];
            for (int i = stateSets.length - 1; i >= 0; i--) {
                newStateSets[i] = stateSets[i] != null ? stateSets[i].clone() : null;
            }
            this.stateSets = newStateSets;
        }
    }
}
