/*
 * One content state of a ViewGroup, given either as a View or as a layoutId together with a
 * context. The scene that entered last is stored as a tag on the root. exit checks that tag, so
 * only the current scene runs its exit action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R$id;

public class Scene {
    public ViewGroup sceneRoot;
    public View layout;
    /**
     * -1 means no layout resource; hasLayoutId treats 0 the same way.
     */
    public int layoutId = -1;
    public Context context;
    public Runnable enterAction, exitAction;

    public Scene(ViewGroup sceneRoot, View layout) {
        this.sceneRoot = sceneRoot;
        this.layout = layout;
    }

    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return (Scene) sceneRoot.getTag(R$id.transition_current_scene);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(R$id.transition_current_scene, scene);
    }

    public ViewGroup getSceneRoot() {
        return sceneRoot;
    }

    public void exit() {
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }

    public void enter() {
        // layoutId takes precedence over layout. With neither, the existing children are kept and
        // only the enter action runs.
        if (layoutId > 0 || layout != null) {
            getSceneRoot().removeAllViews();
            if (layoutId > 0) {
                // Inflating by id needs context to be set; the constructor does not set it.
                LayoutInflater.from(context).inflate(layoutId, sceneRoot);
            } else {
                sceneRoot.addView(layout);
            }
        }

        if (enterAction != null) {
            enterAction.run();
        }
        // The scene is marked current only after enterAction, so during that action
        // getCurrentScene still returns the previous scene.
        setCurrentScene(sceneRoot, this);
    }

    public void setExitAction(Runnable action) {
        exitAction = action;
    }

    public boolean hasLayoutId() {
        return layoutId > 0;
    }
}
