/*
 * Immutable value that pairs a response status with a wait time before the next request, and
 * compares and hashes by both fields.
 */
package app.core;

public final class BackendResponse extends ResponseBase {
    public final ResponseBase.ResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseBase.ResponseStatus responseStatus, long j) {
        // A null status is rejected at construction, so equals, hashCode and toString can use
        // status without null checks.
        if (responseStatus == null) {
            throw new NullPointerException("Null status");
        }
        this.status = responseStatus;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public ResponseBase.ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ResponseBase is accepted and read through its getters, so another subclass with the
        // same status and wait compares equal.
        if (!(obj instanceof ResponseBase)) {
            return false;
        }
        ResponseBase responseBase = (ResponseBase) obj;
        return this.status.equals(responseBase.getStatus()) && this.nextRequestWaitMillis == responseBase.getNextRequestWaitMillis();
    }

    @Override
    public int hashCode() {
        // Mixes the status hash with the constant 1000003, then XORs in the long wait folded to 32
        // bits by combining its high and low halves.
        int iHashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        return iHashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
