/*
 * Quarter-cube block: half height and half depth, facing one of four horizontal directions at the
 * bottom or top of its cell, and able to hold water. The placement method picks FACING and
 * SLAB_TYPE from where the click lands inside the cell. If the cell already holds this block, the
 * placement method instead turns it into a DOUBLE step, but only after the merge check has allowed
 * that. The shape method builds its boxes through createShape, calling it twice for DOUBLE, so the
 * flip done on merge decides which quarters a DOUBLE step fills.
 */
package dev.zalvenex.clutternomore.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StepBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * All three properties are registered in m_7926_ and given defaults in the constructor, so a
     * new property needs both.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<SlabType> SLAB_TYPE = BlockStateProperties.f_61397_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public StepBlock(Properties properties) {
        super(properties);
        // Default state is a dry BOTTOM step facing NORTH.
        m_49959_(this.f_49792_.m_61090_().m_61124_(SLAB_TYPE, SlabType.BOTTOM).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SLAB_TYPE).m_61104_(FACING).m_61104_(WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Vec3 exactPos = context.m_43720_();
        Direction direction = context.m_8125_();
        BlockState replacingBlockState = context.m_43725_().m_8055_(pos);
        FluidState replacingFluidState = context.m_43725_().m_6425_(pos);
        // When a BOTTOM step is merged, FACING is flipped first, because the DOUBLE shape puts the
        // top box on the FACING side and the bottom box on the other side. A BOTTOM NORTH step
        // (bottom box, z 0 to 0.5) becomes SOUTH, so its existing quarter stays where it was. A
        // TOP step already matches and keeps its FACING.
        if (replacingBlockState.m_60713_(this)) {
            if (replacingBlockState.m_61143_(SLAB_TYPE) == SlabType.BOTTOM){
                replacingBlockState = replacingBlockState.m_61124_(FACING, replacingBlockState.m_61143_(FACING).m_122424_());
            }
            return replacingBlockState.m_61124_(SLAB_TYPE, SlabType.DOUBLE);
        } else {
            // The new state is waterlogged only when the fluid already in the cell is water.
            BlockState stateForPlacement = this.m_49966_().m_61124_(WATERLOGGED, replacingFluidState.m_76152_() == Fluids.f_76193_);
            // Facing starts as the direction from m_8125_ and is reversed when the click's
            // fraction inside the cell along that axis is on the other side of 0.5. For example,
            // NORTH with a z fraction of 0.7 becomes SOUTH.
            switch (direction){
                case NORTH -> { if(exactPos.f_82481_ - pos.m_123343_() > .5) { direction = direction.m_122424_(); }}
                case SOUTH -> { if(exactPos.f_82481_ - pos.m_123343_() < .5) { direction = direction.m_122424_(); }}
                case EAST -> { if(exactPos.f_82479_ - pos.m_123341_() < .5) { direction = direction.m_122424_(); }}
                case WEST -> { if(exactPos.f_82479_ - pos.m_123341_() > .5) { direction = direction.m_122424_(); }}
            }
            // A click above mid-height, for example a y fraction of 0.8, makes a TOP step;
            // otherwise the default BOTTOM is kept.
            if (exactPos.f_82480_ - pos.m_123342_() > .5) stateForPlacement = stateForPlacement.m_61124_(SLAB_TYPE, SlabType.TOP);
            return stateForPlacement.m_61124_(FACING, direction);
        }
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        ItemStack itemStack = context.m_43722_();
        // Only a non-DOUBLE step clicked with this block's own item can merge. When m_7058_ is
        // false, such a click is always accepted. Otherwise the clicked face must be UP for a
        // BOTTOM step or DOWN for a TOP step, or the face opposite FACING, which is SOUTH for a
        // NORTH step.
        if (state.m_61143_(SLAB_TYPE) != SlabType.DOUBLE && itemStack.m_150930_(this.m_5456_())) {
            if (!context.m_7058_()) {
                return true;
            } else {
                Direction direction = context.m_43719_();
                return direction == (state.m_61143_(SLAB_TYPE) == SlabType.BOTTOM ? Direction.UP : Direction.DOWN) || direction == state.m_61143_(FACING).m_122424_();
            }
        }
        return false;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // For FACING NORTH, the union is a top box at z 0 to 0.5 plus a bottom box at z 0.5 to 1.
        if (state.m_61143_(SLAB_TYPE) == SlabType.DOUBLE) {
            return Shapes.m_83110_(createShape(direction, .5), createShape(direction.m_122424_(), 0));
        } else {
            double y = state.m_61143_(SLAB_TYPE) == SlabType.TOP ? .5 : 0;
            return createShape(direction, y);
        }
    }

    /**
     * Builds a box of half height starting at y, covering the half of the cell on the direction's
     * side. Callers pass y as 0 or 0.5, so the box never leaves the cell. UP and DOWN fall back to
     * Shapes.m_83144_.
     */
    public static VoxelShape createShape(Direction direction, final double y){
        return switch (direction) {
            case NORTH -> Shapes.m_166049_(0, y, 0, 1, y+.5, .5);
            case SOUTH -> Shapes.m_166049_(0, y, .5, 1, y+.5, 1);
            case EAST -> Shapes.m_166049_(.5, y, 0, 1, y+.5, 1);
            case WEST -> Shapes.m_166049_(0, y, 0, .5, y+.5, 1);
            default -> Shapes.m_83144_();
        };
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // While waterlogged, each neighbour update schedules a water tick at pos, using the delay
        // water reports for this level, before the inherited handling runs.
        if(state.m_61143_(WATERLOGGED)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged step reports water's m_76068_(false) state; a dry one keeps the inherited
        // fluid state.
        if(state.m_61143_(WATERLOGGED)) return Fluids.f_76193_.m_76068_(false);
        return super.m_5888_(state);
    }

}
