/*
 * Gives the rewards screen typed access to the views of rewards_fragment that carry an id, among
 * them the image layers of the scene, the texts and the rated-session list. A concrete subclass
 * supplies each view to the protected constructor, and after that the public final fields never
 * change. No variables are declared, so callers drive every view directly. inflate creates the
 * view tree and its binding in one call, while bind reuses a root that is already inflated.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;

/**
 * Base binding for rewards_fragment: the reward scene, its texts and the list of rated sessions.
 * No variables.
 */
public abstract class RewardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowdown;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RecyclerView rvRatedSessions;

  @NonNull
  public final ConstraintLayout scene;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Toolbar tbRewards;

  @NonNull
  public final TextView tvClaimReward;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvXOutOfy;

  @NonNull
  public final TextView tvYourRatings;

  /**
   * Takes the views in alphabetical field order. A subclass must pass them in exactly this order:
   * adjacent parameters share types, so a swap would still compile.
   */
  protected RewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowdown, ImageView ivBackground, ImageView ivForeground, ImageView ivReward,
      RecyclerView rvRatedSessions, ConstraintLayout scene, NestedScrollView scrollContainer,
      Toolbar tbRewards, TextView tvClaimReward, TextView tvInstruction, TextView tvXOutOfy,
      TextView tvYourRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowdown = ivArrowdown;
    this.ivBackground = ivBackground;
    this.ivForeground = ivForeground;
    this.ivReward = ivReward;
    this.rvRatedSessions = rvRatedSessions;
    this.scene = scene;
    this.scrollContainer = scrollContainer;
    this.tbRewards = tbRewards;
    this.tvClaimReward = tvClaimReward;
    this.tvInstruction = tvInstruction;
    this.tvXOutOfy = tvXOutOfy;
    this.tvYourRatings = tvYourRatings;
  }

  @NonNull
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rewards_fragment and returns its binding; the tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, R.layout.rewards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of rewards_fragment.
    return (RewardsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_fragment);
  }
}
