package f7;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the score push cards: a new card fades in, an expired one fades out and the others
 * move into place.
 */
public class ScoreItemAnimator extends DefaultItemAnimator {
}
