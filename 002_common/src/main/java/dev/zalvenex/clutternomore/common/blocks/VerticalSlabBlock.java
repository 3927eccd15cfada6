/*
 * Half-thickness, full-height slab standing against one horizontal side of its cell, which can
 * hold water until a second slab is merged in. Placement picks FACING from where the click lands,
 * or marks an existing slab DOUBLE. The merge check only allows clicks on the slab's open half.
 * The shape, fluid-acceptance and pathing methods then branch on DOUBLE or on the held fluid. A
 * DOUBLE slab has its water cleared during the merge and refuses water afterwards through m_7361_
 * and m_6044_.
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
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VerticalSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    // Block States
    public static final BooleanProperty DOUBLE = BooleanProperty.m_61465_("double");
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public VerticalSlabBlock(Properties properties) {
        super(properties);
        // Default state is a dry single slab facing NORTH.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DOUBLE, false).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(DOUBLE).m_61104_(FACING).m_61104_(WATERLOGGED);
    }

    @Override
    
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Vec3 exactPos = context.m_43720_();
        Direction direction = context.m_8125_();
        BlockState replacingBlockState = context.m_43725_().m_8055_(pos);
        FluidState replacingFluidState = context.m_43725_().m_6425_(pos);
        // Merging keeps the existing FACING, sets DOUBLE and clears WATERLOGGED, as a DOUBLE slab holds no water.
        if (replacingBlockState.m_60713_(this)) {
            return replacingBlockState.m_61124_(DOUBLE, true).m_61124_(WATERLOGGED, false);
        } else {
            // Waterlogged only when the fluid being replaced is water, as in a fresh placement
            // into a water cell.
            BlockState stateForPlacement = this.m_49966_().m_61124_(WATERLOGGED, replacingFluidState.m_76152_() == Fluids.f_76193_);
            // Facing starts as the direction from m_8125_ and is reversed when the click falls on
            // the other side of 0.5 along that axis. For example, EAST with an x fraction of 0.3
            // becomes WEST, giving a slab at x 0 to 0.5.
            switch (direction){
                case NORTH -> { if(exactPos.f_82481_ - pos.m_123343_() > 0.5) direction = direction.m_122424_(); }
                case SOUTH -> { if(exactPos.f_82481_ - pos.m_123343_() < 0.5) direction = direction.m_122424_(); }
                case EAST -> { if(exactPos.f_82479_ - pos.m_123341_() < 0.5) direction = direction.m_122424_(); }
                case WEST -> { if(exactPos.f_82479_ - pos.m_123341_() > 0.5) direction = direction.m_122424_(); }
            }

            // There is no top or bottom variant; every single slab spans the full height, so only
            // FACING is set.
            return stateForPlacement.m_61124_(FACING, direction);
        }
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        ItemStack itemStack = context.m_43722_();
        // Only a single slab clicked with this block's own item can merge, and when m_7058_ is
        // false that is enough.
        if (!state.m_61143_(DOUBLE) && itemStack.m_150930_(this.m_5456_())) {
            if (!context.m_7058_()) {
                return true;
            } else {

                // hitposX and hitposZ are the click's fractions inside the cell, from 0 to 1, used
                // to test which half was hit.
                double hitposX = context.m_43720_().f_82479_ - context.m_8083_().m_123341_();
                double hitposZ = context.m_43720_().f_82481_ - context.m_8083_().m_123343_();

                Direction facingDirection = state.m_61143_(FACING);

                // The click must land on the slab's empty half, with the 0.5 boundary included. A
                // NORTH slab fills z 0 to 0.5, so hitposZ 0.5 on its open face merges, while 0.3
                // refuses.
                return switch (facingDirection) {
                    case NORTH -> hitposZ >= 0.5;
                    case SOUTH -> hitposZ <= 0.5;
                    case EAST -> hitposX <= 0.5;
                    case WEST -> hitposX >= 0.5;
                    default -> false;
                };
            }
        }
        return false;
    }

    @Override
    
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (state.m_61143_(DOUBLE)) {
            return Shapes.m_83144_();
        } else {
            // Each single slab is a full-height box covering the half of the cell on its FACING
            // side. For example, EAST covers x 0.5 to 1.
            return switch (state.m_61143_(FACING)) {
                case NORTH -> Shapes.m_166049_(0, 0, 0, 1, 1, 0.5);
                case SOUTH -> Shapes.m_166049_(0, 0, 0.5, 1, 1, 1);
                case EAST -> Shapes.m_166049_(0.5, 0, 0, 1, 1, 1);
                case WEST -> Shapes.m_166049_(0, 0, 0, 0.5, 1, 1);
                default -> Shapes.m_83144_();
            };
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // While waterlogged, neighbour updates schedule a water tick at currentPos, using water's
        // delay for this level, before the inherited handling runs.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return !state.m_61143_(DOUBLE);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged slab reports water's m_76068_(false) state; otherwise the inherited fluid
        // state is returned.
        if (state.m_61143_(WATERLOGGED)) {
            return Fluids.f_76193_.m_76068_(false);
        }
        return super.m_5888_(state);
    }

    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // A DOUBLE slab refuses to take in fluid, in line with the merge clearing WATERLOGGED; a
        // single slab uses SimpleWaterloggedBlock's default handling.
        if (!state.m_61143_(DOUBLE)) {
            return SimpleWaterloggedBlock.super.m_7361_(level, pos, state, fluidState);
        }
        return false;
    }

    @Override
    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        // Same DOUBLE rule for this Fluid-based check, so both water entry paths agree.
        if (!state.m_61143_(DOUBLE)) {
            return SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid);
        }
        return false;
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Only WATER can return true, and only when the state holds water.
        return type == PathComputationType.WATER && state.m_60819_().m_76152_() == Fluids.f_76193_;
    }
}
