package y3;

/**
 * The registration as stored: the id, its status (3 not yet registered, 4 registered, 5 failed) and
 * its auth token with the token's creation time and lifetime (seconds).
 */
public final class StoredIdEntry extends IdEntry {
    public final String id;
    public final int status;
    public final String authToken;
    public final long expiresIn;
    public final long tokenCreationTime;

    public StoredIdEntry(String id, int status, String authToken, long expiresIn, long tokenCreationTime) {
        this.id = id;
        this.status = status;
        this.authToken = authToken;
        this.expiresIn = expiresIn;
        this.tokenCreationTime = tokenCreationTime;
    }

    @Override
    public boolean isErrored() {
        return status == 5;
    }

    @Override
    public boolean isIncomplete() {
        return status == 3;
    }
}
