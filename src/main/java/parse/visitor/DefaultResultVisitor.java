/*
 * Implements all 27 visit methods of ValueVisitor on top of the base visitor lc.a<T>. Each one
 * hands its context node, unchanged, to the inherited q and returns what q returns. No context
 * type is handled differently from another, so the result for every node kind comes from q alone.
 * A subclass can override just the visit methods whose nodes need their own result and keep this
 * pass-through for the rest.
 */
package parse.visitor;

/**
 * Visitor whose every visit method delegates to the base visitor's {@code q}.
 */
public class DefaultResultVisitor<T> extends lc.a<T> implements ValueVisitor<T> {
    /**
     * Every method here follows this pattern and makes no null check on node, so a null node goes
     * to q as it is.
     */
    @Override
    public T visitRomeo(GrammarParser.RomeoContext node) {
        return this.q(node);
    }

    @Override
    public T visitNovember(GrammarParser.NovemberContext node) {
        return this.q(node);
    }

    @Override
    public T visitZulu(GrammarParser.ZuluContext node) {
        return this.q(node);
    }

    @Override
    public T visitCharlie(GrammarParser.CharlieContext node) {
        return this.q(node);
    }

    @Override
    public T visitXray(GrammarParser.XrayContext node) {
        return this.q(node);
    }

    @Override
    public T visitAlpha(GrammarParser.AlphaContext node) {
        return this.q(node);
    }

    @Override
    public T visitBravo(GrammarParser.BravoContext node) {
        return this.q(node);
    }

    @Override
    public T visitSierra(GrammarParser.SierraContext node) {
        return this.q(node);
    }

    @Override
    public T visitVictor(GrammarParser.VictorContext node) {
        return this.q(node);
    }

    @Override
    public T visitLima(GrammarParser.LimaContext node) {
        return this.q(node);
    }

    @Override
    public T visitKilo(GrammarParser.KiloContext node) {
        return this.q(node);
    }

    /**
     * Kilo, like each of its neighbours, adds no step before or after q, so work added here would
     * change results only for Kilo nodes.
     */
    @Override
    public T visitFoxtrot(GrammarParser.FoxtrotContext node) {
        return this.q(node);
    }

    @Override
    public T visitJuliet(GrammarParser.JulietContext node) {
        return this.q(node);
    }

    @Override
    public T visitYankee(GrammarParser.YankeeContext node) {
        return this.q(node);
    }

    @Override
    public T visitQuebec(GrammarParser.QuebecContext node) {
        return this.q(node);
    }

    @Override
    public T visitOmega(GrammarParser.OmegaContext node) {
        return this.q(node);
    }

    @Override
    public T visitGolf(GrammarParser.GolfContext node) {
        return this.q(node);
    }

    @Override
    public T visitOscar(GrammarParser.OscarContext node) {
        return this.q(node);
    }

    @Override
    public T visitMike(GrammarParser.MikeContext node) {
        return this.q(node);
    }

    @Override
    public T visitIndia(GrammarParser.IndiaContext node) {
        return this.q(node);
    }

    @Override
    public T visitHotel(GrammarParser.HotelContext node) {
        return this.q(node);
    }

    @Override
    public T visitWhiskey(GrammarParser.WhiskeyContext node) {
        return this.q(node);
    }

    @Override
    public T visitTango(GrammarParser.TangoContext node) {
        return this.q(node);
    }

    @Override
    public T visitEcho(GrammarParser.EchoContext node) {
        return this.q(node);
    }

    @Override
    public T visitPapa(GrammarParser.PapaContext node) {
        return this.q(node);
    }

    @Override
    public T visitDelta(GrammarParser.DeltaContext node) {
        return this.q(node);
    }

    /**
     * This is the last of the 27 overrides. Because the class is not abstract, any visit method
     * added to ValueVisitor needs an implementation here or in lc.a, or the class stops compiling.
     */
    @Override
    public T visitUniform(GrammarParser.UniformContext node) {
        return this.q(node);
    }
}
