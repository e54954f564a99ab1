/*
 * Scores a candidate and returns an int from matches.
 */
package mediacodec;

public interface CodecScorer {
    int matches(Object candidate);
}
