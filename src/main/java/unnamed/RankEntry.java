/*
 * A mutable holder for one ranking row. RankingStore keeps fixed instances and copies names and
 * scores between them.
 */
package unnamed;

public final class RankEntry {
    private String name;
    private int score;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int score) {
        this.score = score;
    }
}
