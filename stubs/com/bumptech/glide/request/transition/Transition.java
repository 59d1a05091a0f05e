// Stand-in for com.bumptech.glide.request.transition.Transition (library Glide): the animation
// that a resource is shown with. Resources are delivered without one here (null).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
