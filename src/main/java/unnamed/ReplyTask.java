/* Answers a method call when run; kind 1: clipboard import failed, kind 2: success(null). */
package unnamed;

public final class ReplyTask implements Runnable {
    public final CallResult result;
    public final int kind;

    public ReplyTask(CallResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                result.error("import_failed", "N\u00e3o foi poss\u00edvel importar a imagem.", null);
                return;
            case 2:
                result.success(null);
                return;
        }
    }
}
